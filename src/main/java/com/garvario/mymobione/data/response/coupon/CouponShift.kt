package com.garvario.mymobione.data.response.coupon

/** The answer to moving a coupon to the member's wallet: it carries nothing that the screens read. */
class CouponShift
