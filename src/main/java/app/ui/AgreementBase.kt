package app.ui

/** An agreement as a card state carries it. */
abstract class AgreementBase
