// Stand-in for mricheditor's RichEditorAction (com.even:mricheditor, served by no registry): the
// bridge into the editor page that an ActionImageView runs its action through.
package com.even.mricheditor;

public interface RichEditorAction {
    /** Runs a "javascript:..." call in the editor page. */
    void runJs(String js);
}
