package app.ui

abstract class AbstractHolder private constructor() {
}
