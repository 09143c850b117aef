package com.garvario.mymobione.data.response.profile

/** The answer to sharing the member profile; its body carries nothing the app reads. */
class ShareProfileInfo
