/*
 * Marks books in library cells as written by the signed-in user, comparing each book's author id
 * with the injected user's id and mutating the cells in place.
 */
package app.transform;

import com.solranex.App;
import com.solranex.model.dto.LibraryCell;
import com.solranex.viewmodel.viewObject.AuthVO;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Function;

public class MeWriterMarker implements Function<List<? extends LibraryCell> , List<? extends LibraryCell>> {

    @Inject
    AuthVO auth;

    public MeWriterMarker() {
        // Injection runs in the constructor, so auth is already set before apply can use it.
        App.getAppComponent().injectMeWriterMarker(this);
    }

    @Override
    public List<? extends LibraryCell> apply(List<? extends LibraryCell> value) {
        for (LibraryCell c:value) {
            if (c.getBook().getAuthorId().equals(auth.getUser().getId())){
                c.getBook().setMeWriter(true);
            }
        }
        return value;
    }
}
