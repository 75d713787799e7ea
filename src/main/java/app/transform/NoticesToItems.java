/*
 * Converts notices one-to-one into notice view items, each built with the context kept from
 * construction; the input list must not be null.
 */
package app.transform;

import android.content.Context;

import com.solranex.model.dto.Notice;
import com.solranex.viewmodel.viewObject.NoticeItemVO;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class NoticesToItems implements Function<List<Notice>,ArrayList<NoticeItemVO>> {

    private Context context;

    public NoticesToItems(Context context) {
        this.context = context;
    }

    /**
     * The return type is declared as a raw ArrayList, though the list holds NoticeItemVO elements.
     */
    @Override
    public ArrayList apply(List<Notice> value) {

        ArrayList<NoticeItemVO> noticeItems = new ArrayList<>();

        for (Notice n : value) {
            noticeItems.add(new NoticeItemVO(n,context));
        }

        return noticeItems;
    }
}
