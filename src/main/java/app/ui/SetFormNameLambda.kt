/*
 * Form updater that, at invoke time, copies the second card's input text from the fragment's
 * binding into the form's useName field.
 */
package app.ui

import com.garvario.mymobione.membership.data.model.RegistrationForm2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SetFormNameLambda(private val fragment: RegisterFragment2) :
    Lambda<RegistrationForm2>(1), Function1<RegistrationForm2, RegistrationForm2> {

    override fun invoke(form: RegistrationForm2): RegistrationForm2 =
        form.copy(useName = fragment.requireBinding().secondCard.getInputText())
}
