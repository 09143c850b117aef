package com.garvario.mymobione.home.usepoints2.hbd

/** The member levels that the birthday offers tell apart. */
enum class MemberType {
    Beta1,
    Beta2,
    Beta3,
}
