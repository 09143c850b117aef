package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse

/** The back-end's answer that carries one object (BasicRestfulObjectResponse). */
typealias DtoResponse<T> = BasicRestfulObjectResponse<T>
