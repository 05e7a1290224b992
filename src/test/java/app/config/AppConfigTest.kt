/*
 * Checks under Robolectric that a started MainActivity holds a config with three footer tabs and
 * both flags on. It also checks that a copy of that config gives back an equal value after a JSON
 * encode with AppConfigSerializer and a decode with MainActivity.readConfig. Finally, readConfig
 * must reject a field of the wrong type with an error that names the field's JSON path.
 */
package app.config

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.screen.MainActivity

@RunWith(RobolectricTestRunner::class)
class AppConfigTest {
    @Test
    fun startedProgramHoldsTheAssetsConfigWhichEncodesBackEqual() {
        val config = Robolectric.buildActivity(MainActivity::class.java).setup().get().config
        assertEquals(listOf("Home", "News", "Shop"), config.stickyFooter!!.tabs!!.map { it.title })
        assertEquals(true, config.enableNotificationPermission)
        assertEquals(true, config.reloadWebsiteContentFlag)
        val withList = config.copy(appShortcuts = emptyList())
        val text = Json.encodeToString(AppConfigSerializer, withList)
        assertTrue(text, text.startsWith("{") && text.endsWith("}"))
        // Equality after decoding means every field of the copy must survive the serializer in
        // both directions.
        assertEquals(withList, MainActivity.readConfig(text))
    }

    @Test
    fun wrongTypeIsRefusedWithTheFieldsPath() {
        val e = assertThrows(SerializationException::class.java) {
            // splashTiming holds a string where another type is expected, while unread is also
            // present; the message must point at $.splashTiming, the field that failed.
            MainActivity.readConfig("""{"unread": 1, "splashTiming": "x"}""")
        }
        assertTrue(e.message, e.message!!.contains("$.splashTiming"))
    }
}
