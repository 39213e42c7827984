package com.solneto.wordeditor.vip

/** The app's paid features; desc is the name the user sees. */
enum class FeatureEnum(val desc: String) {
    WORD_EDITOR("Word文档编辑会员"),
}
