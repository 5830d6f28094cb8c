package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Builds a system's gamelist.xml, the file other frontends read (as DocumentTreeStore writes it,
 * gamelists/<system>/gamelist.xml): one <game> per row with the game's file relative to the
 * system's ROM folder and the metadata the games table holds. Art is left out: those frontends
 * find it in their own media folders by file name.
 */
class GamelistXmlBuilder {
    fun buildGameListXml(games: List<GameEntity>): String {
        val out = StringBuilder("<?xml version=\"1.0\"?>\n<gameList>\n")
        for (game in games) {
            out.append("\t<game>\n")
            element(out, "path", "./" + game.fileName)
            element(out, "name", game.title)
            element(out, "desc", game.description)
            element(out, "rating", game.rating?.toString())
            element(out, "releasedate", game.releaseYear?.let { "${it}0101T000000" })
            element(out, "developer", game.developer)
            element(out, "genre", game.genre)
            element(out, "players", game.players)
            if (game.favorite) element(out, "favorite", "true")
            if (game.hidden) element(out, "hidden", "true")
            if (game.playCount > 0) element(out, "playcount", game.playCount.toString())
            element(out, "lastplayed", game.lastPlayedAt?.let { timestamp(it) })
            out.append("\t</game>\n")
        }
        return out.append("</gameList>\n").toString()
    }

    /** A null value leaves the element out. */
    private fun element(out: StringBuilder, name: String, value: String?) {
        if (value == null) return
        out.append("\t\t<").append(name).append('>').append(escape(value)).append("</").append(name).append(">\n")
    }

    private fun timestamp(millis: Long): String {
        val format = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    companion object {
        @JvmStatic
        fun escape(text: String): String {
            val out = StringBuilder(text.length)
            for (c in text) {
                when (c) {
                    '&' -> out.append("&amp;")
                    '<' -> out.append("&lt;")
                    '>' -> out.append("&gt;")
                    '"' -> out.append("&quot;")
                    '\'' -> out.append("&apos;")
                    else -> out.append(c)
                }
            }
            return out.toString()
        }
    }
}
