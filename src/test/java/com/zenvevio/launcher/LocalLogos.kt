package com.zenvevio.launcher

import java.io.File
import java.nio.file.Files
import java.security.MessageDigest
import unnamed.LocalServer

/**
 * The console logo server for the tests and the start: a LocalServer on loopback over a directory
 * that holds index.json and three logo files (SVG) for each system of the shipped definitions.
 */
object LocalLogos {
    @JvmField
    val systems = listOf("nes", "snes", "genesis", "gb", "gbc", "gba", "n64", "psx")

    @JvmField
    val dir: File = Files.createTempDirectory("logos").toFile()

    private val server: LocalServer

    init {
        val entries = systems.joinToString(",") { id ->
            val files = listOf("color", "light", "dark").joinToString(",") { style ->
                val file = File(dir, "$id/$style.svg")
                file.parentFile.mkdirs()
                file.writeText("""<svg xmlns="http://www.w3.org/2000/svg" width="64" height="16"><text y="12">$id $style</text></svg>""")
                val sha = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
                """"${if (style == "color") "color" else if (style == "light") "white" else "black"}":{"path":"$id/$style.svg","sha256":"$sha"}"""
            }
            """"$id":{"tone":"color",$files}"""
        }
        File(dir, "index.json").writeText("""{"version":1,"entries":{$entries}}""")
        server = LocalServer(dir)
    }

    @JvmStatic
    fun url(): String = server.url()

    /** The paths asked for so far, in arrival order. */
    @JvmStatic
    fun requested(): List<String> = server.requests("GET").map { it.path }
}
