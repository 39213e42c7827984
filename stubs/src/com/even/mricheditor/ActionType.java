// Stand-in for mricheditor's ActionType (com.even:mricheditor, served by no registry): the editor
// actions the app's toolbar, menu and editor callbacks name.
package com.even.mricheditor;

public enum ActionType {
    BOLD, ITALIC, UNDERLINE, SUBSCRIPT, SUPERSCRIPT, STRIKETHROUGH,
    NORMAL, H1, H2, H3, H4, H5, H6,
    INDENT, OUTDENT, JUSTIFY_LEFT, JUSTIFY_CENTER, JUSTIFY_RIGHT, JUSTIFY_FULL,
    ORDERED, UNORDERED, LINE, BLOCK_CODE, BLOCK_QUOTE, CODE_VIEW,
    SIZE, LINE_HEIGHT, FORE_COLOR, BACK_COLOR, FAMILY, IMAGE, LINK, TABLE
}
