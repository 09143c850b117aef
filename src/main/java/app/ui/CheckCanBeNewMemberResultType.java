/*
 * Subclasses Gson's TypeToken so that the generic type
 * BasicRestfulObjectResponse<CheckCanBeNewMemberResult> survives erasure and can be passed to Gson
 * when parsing. It also keeps the RegistrationActivity3 that created it.
 */
package app.ui;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.garvario.mymobione.data.response.register.CheckCanBeNewMemberResult;
import com.google.gson.reflect.TypeToken;

/**
 * Used as the type of the result
 */
class CheckCanBeNewMemberResultType extends TypeToken<BasicRestfulObjectResponse<CheckCanBeNewMemberResult>> {

    final RegistrationActivity3 owner;

    CheckCanBeNewMemberResultType(RegistrationActivity3 registrationActivity3) {
        owner = registrationActivity3;
    }
}
