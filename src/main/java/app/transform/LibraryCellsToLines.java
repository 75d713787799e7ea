/*
 * Distributes library cells over three library lines by each cell's library type, wrapping every
 * cell in a book item that shares the handler given at construction.
 */
package app.transform;

import com.solranex.model.dto.LibraryCell;
import com.solranex.model.dto.LibraryLine;
import com.solranex.viewmodel.viewObject.LibraryBookItemVO;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import library.LibraryCellHandler;

public class LibraryCellsToLines implements Function<List<? extends LibraryCell> ,  ArrayList<LibraryLine>> {

    private LibraryCellHandler cellHandler;

    public LibraryCellsToLines(LibraryCellHandler cellHandler) {
        this.cellHandler = cellHandler;
    }

    @Override
    public ArrayList apply(  List<? extends LibraryCell> value) {


        // The numbers passed here match the case labels below: type 0 feeds standardLine, type 1
        // feeds personalLine, and type 2 feeds compactLine.
        LibraryLine standardLine = new LibraryLine(0);
        LibraryLine compactLine = new LibraryLine(2);
        LibraryLine personalLine = new LibraryLine(1);


        // each cell goes to the line matching its library type
        for (LibraryCell c:value) {

            // Cells with any other type value match no case and are not placed on any line.
            switch (c.getLibInfo().getType()){
                case 0:
                    standardLine.setBook(new LibraryBookItemVO(c,cellHandler));
                    break;
                case 1:
                    personalLine.setBook(new LibraryBookItemVO(c,cellHandler));
                    break;
                case 2:
                    compactLine.setBook(new LibraryBookItemVO(c,cellHandler));
                    break;
            }
        }

        // The output order is standard, compact, personal, which differs from the numeric type
        // order 0, 1, 2; all three lines are returned even when one received no cell.
        ArrayList<LibraryLine> revisedLines = new ArrayList<>();
        revisedLines.add(standardLine);
          revisedLines.add(compactLine);
        revisedLines.add(personalLine);

        return revisedLines;

    }
}
