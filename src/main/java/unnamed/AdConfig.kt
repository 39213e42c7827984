package unnamed

/** Ad settings read from the server's "ad_config" and "ad_show_config" at start. */
object AdConfig {
    val configs = HashMap<String, Any>()
    val showFlags = HashMap<String, Any>()
    var type = "csj"
    var appId = ""
    var splashId = ""
    var bannerId = ""
    var showSplash = false
    var showBanner = false
}

/** Turns every ad of the app off when false. */
object AdSwitch {
    var enabled = true
}
