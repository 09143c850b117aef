package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

/** The card page's companion (CreditCardActivity.companion): nothing in the app opens the page through it. */
class CreditCardIntentFactory(marker: DefaultConstructorMarker?)
