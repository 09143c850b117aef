package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.user.IDPUser
import com.google.gson.reflect.TypeToken

/**
 * @description: User類型的TypeToken
 */
class UserTypeToken: TypeToken<BasicRestfulObjectResponse<IDPUser>>()
