/*
 * A class with only a private constructor and no members.
 */
package app.ui

class NoOpHolder private constructor() {

}
