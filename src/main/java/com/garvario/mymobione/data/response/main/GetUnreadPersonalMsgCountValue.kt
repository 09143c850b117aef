package com.garvario.mymobione.data.response.main

/** The answer to the unread-message count request; the code reads none of its fields. */
class GetUnreadPersonalMsgCountValue
