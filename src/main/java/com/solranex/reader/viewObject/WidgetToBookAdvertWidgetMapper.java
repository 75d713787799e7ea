package com.solranex.reader.viewObject;

import com.solranex.model.dto.Widget;

import mapping.Transformer;

/**
 * Maps each Widget to exactly one new BookAdvertWidgetVO.
 */
class WidgetToBookAdvertWidgetMapper implements Transformer<Widget, BookAdvertWidgetVO> {
    @Override
    public BookAdvertWidgetVO apply(Widget widget) {
        return new BookAdvertWidgetVO(widget);
    }
}
