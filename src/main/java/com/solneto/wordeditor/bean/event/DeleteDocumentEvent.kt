/*
 * Event wrapping one DocBean; @Keep stops code shrinking from removing or renaming it.
 */
package com.solneto.wordeditor.bean.event

import androidx.annotation.Keep
import com.solneto.wordeditor.db.entity.DocBean

@Keep
class DeleteDocumentEvent(val data: DocBean)
