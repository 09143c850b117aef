package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken

/** A [RestfulCallback] whose answer holds a list under "values". */
@Suppress("UNCHECKED_CAST")
abstract class ListResponseHandler<T>(typeToken: TypeToken<BasicRestfulListResponse<T>>) :
    RestfulCallback<List<T>>(typeToken as TypeToken<BasicRestfulObjectResponse<List<T>>>)
