package unnamed

/** The editor's settings holder; RichEditorActivity keeps a slot for it and sets none. */
class EditorSettings
