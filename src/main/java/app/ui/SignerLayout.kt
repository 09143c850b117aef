package app.ui

/** How a signer block is laid out: the extended one carries two more ints (minimum and maximum SDK). */
enum class SignerLayout { STANDARD, EXTENDED }
