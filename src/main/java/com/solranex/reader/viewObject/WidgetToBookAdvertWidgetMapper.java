/*
 * Converts each Widget into a new BookAdvertWidgetVO, for use as an RxJava map function.
 */
package com.solranex.reader.viewObject;

import com.solranex.model.dto.Widget;

import io.reactivex.functions.Function;

class WidgetToBookAdvertWidgetMapper implements Function<Widget, BookAdvertWidgetVO> {
    @Override
    public BookAdvertWidgetVO apply(Widget widget) {
        return new BookAdvertWidgetVO(widget);
    }
}
