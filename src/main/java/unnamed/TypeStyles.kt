package unnamed

/**
 * The typography local the setup row reads its title and caption styles from
 * (SwitchedComposeLambda kind 23: TypeStyles.LOCAL_TYPOGRAPHY, material3's Typography as TypeScale).
 * Missing from the first commit; written from its caller: material3's typography local
 * (TypographyLocal.KEY).
 */
object TypeStyles {
    @JvmField
    val LOCAL_TYPOGRAPHY: LocalKey = TypographyLocal.KEY
}
