package unnamed

/** The editor's document helper; RichEditorActivity keeps a slot for it and sets none. */
class DocHelper
