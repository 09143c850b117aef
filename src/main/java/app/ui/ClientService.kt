package app.ui

/**
 * The back-end client that the push registrar looks up by a hidden name and calls by reflection;
 * the code calls none of its members directly.
 */
interface ClientService
