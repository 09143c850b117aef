/*
 * Subclassing TypeToken captures the full generic type BasicRestfulObjectResponse<Inviter>, which
 * Gson needs to deserialize the nested type parameter that erasure would otherwise lose.
 */
package app.ui;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.garvario.mymobione.data.response.invite.Inviter;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for a {@code BasicRestfulObjectResponse<Inviter>}.
 */
class InviterResponseType extends TypeToken<BasicRestfulObjectResponse<Inviter>> {
    final RegistrationActivity3 activity;

    InviterResponseType(RegistrationActivity3 activity) {
        this.activity = activity;
    }
}
