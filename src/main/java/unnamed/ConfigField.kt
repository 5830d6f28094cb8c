package unnamed

/**
 * One value the phone config portal asks for (the account screen's credential fields, also met as
 * CredentialField and FormField): the key it is stored under, its label, and whether it is a
 * secret, which the form masks as a password input.
 */
data class ConfigField(val name: String, val label: String, val secret: Boolean) {
    val inputType: String
        get() = if (secret) "password" else "text"
}
