package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Kotlin function references (kotlin.jvm.internal.FunctionReferenceImpl) that R8 merged into one
 * class switching on kind. Missing from the first commit; written from PanelLambda's call: kind 25
 * is SystemCatalog::systemName.
 */
class MethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
                      @JvmField val kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Transformer {
    override fun transform(argument: Any?): Any? = (boundReceiver as SystemCatalog).systemName(argument as String)
}
