package library;

/**
 * Receives what happens to a book cell on a library shelf: a cell moved within a shelf, a cell
 * deleted from one, or a book bought from its cell. The library screen refreshes its cells on each.
 */
public interface LibraryCellHandler {

    void onLibraryMoveListener(int type, int fromPosition, int toPosition);

    void onLibraryDeleteListener(int type, int position);

    void onBookPurchased(String bookId);
}
