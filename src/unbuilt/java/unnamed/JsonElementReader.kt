/*
 * Reads one JSON element by peeking the lexer's next token byte and dispatching on it. Bytes 1 and
 * 0 read a value, passing true and false respectively; 6 reads an object within the recursive
 * scope; 8 reads an array. Any other byte makes the lexer fail.
 */
package unnamed

class JsonElementReader(
    private val parser: JsonTreeParser
) {
    suspend fun read(scope: RecursiveScope): JsonElement {
        val lexer = parser.lexer
        val token = lexer.peekToken()
        return if (token == 1.toByte()) {
            val stringValue = parser.readValue(true)
            stringValue
        } else if (token == 0.toByte()) {
            val literalValue = parser.readValue(false)
            literalValue
        } else if (token == 6.toByte()) {
            val objectValue = parser.readObject(scope)
            objectValue
        } else if (token == 8.toByte()) {
            val arrayValue = parser.readArray()
            arrayValue
        } else {
            lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
