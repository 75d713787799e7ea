package com.solranex.service

object SharedInstanceHolder {

    @JvmStatic
    val instance = m2.h_2().h(v1.a_2.d)

}
