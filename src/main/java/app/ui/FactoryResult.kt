package app.ui

/** What [Factory.create] makes. */
class FactoryResult
