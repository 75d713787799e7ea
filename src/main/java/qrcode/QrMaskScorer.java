/*
 * Computes QR-code mask penalty scores over a module matrix read through getArray, indexed by row
 * then column, with 1 counted as dark. score() adds only the run-length penalty for rows and
 * columns; the block, finder-like and balance penalties are separate methods that a caller must
 * add itself. isMaskApplied tells whether mask pattern 0 to 7 applies at a given column and row.
 */
package qrcode;

final class QrMaskScorer {

    // Runs of five or more same-coloured modules, in rows and in columns
    static int score(ScrollGestureListener matrix) {
        return runLengthPenalty(matrix, true) + runLengthPenalty(matrix, false);
    }

    /**
     * Scans rows when horizontal is true and columns otherwise. Each run of at least five equal
     * modules costs 3 plus one per extra module, so a run of 7 adds 5.
     */
    private static int runLengthPenalty(ScrollGestureListener matrix, boolean horizontal) {
        final int lineCount = horizontal ? matrix.getHeight() : matrix.getWidth();
        final int lineLength = horizontal ? matrix.getWidth() : matrix.getHeight();
        final byte[][] bits = matrix.getArray();
        int penalty = 0;

        for (int i = 0; i < lineCount; i++) {
            int runLength = 0;
            // Starting at -1 gives the first module a run length of 1 whichever branch runs,
            // because runLength begins at 0.
            byte previousBit = -1;

            for (int j = 0; j < lineLength; j++) {
                final byte currentBit = horizontal ? bits[i][j] : bits[j][i];
                if (currentBit == previousBit) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += 3 + (runLength - 5);
                    }
                    previousBit = currentBit;
                    runLength = 1;
                }
            }

            // A run that reaches the end of the line is never closed by a colour change, so it is
            // scored here.
            if (runLength >= 5) {
                penalty += 3 + (runLength - 5);
            }
        }

        return penalty;
    }

    // 2x2 blocks of one colour
    static int blockPenalty(ScrollGestureListener matrix) {
        final byte[][] bits = matrix.getArray();
        final int columns = matrix.getWidth();
        final int rows = matrix.getHeight();
        int count = 0;

        // Overlapping blocks each count: a 3x3 area of one colour holds four 2x2 blocks and adds
        // 12.
        for (int y = 0; y < rows - 1; y++) {
            for (int x = 0; x < columns - 1; x++) {
                final int value = bits[y][x];
                if (value == bits[y][x + 1] && value == bits[y + 1][x] && value == bits[y + 1][x + 1]) {
                    count++;
                }
            }
        }

        return 3 * count;
    }

    // 1:1:3:1:1 patterns with four light modules on one side
    static int finderPenalty(ScrollGestureListener matrix) {
        final byte[][] bits = matrix.getArray();
        final int columns = matrix.getWidth();
        final int rows = matrix.getHeight();
        int matches = 0;

        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                // The lookaround ranges are clipped to the matrix. A pattern touching an edge
                // therefore has an empty or short range on that side, which counts as clear.
                if (x + 6 < columns
                        && bits[y][x] == 1
                        && bits[y][x + 1] == 0
                        && bits[y][x + 2] == 1
                        && bits[y][x + 3] == 1
                        && bits[y][x + 4] == 1
                        && bits[y][x + 5] == 0
                        && bits[y][x + 6] == 1
                        && (isRangeClear(bits[y], x - 4, x) || isRangeClear(bits[y], x + 7, x + 11))) {
                    matches++;
                }

                if (y + 6 < rows
                        && bits[y][x] == 1
                        && bits[y + 1][x] == 0
                        && bits[y + 2][x] == 1
                        && bits[y + 3][x] == 1
                        && bits[y + 4][x] == 1
                        && bits[y + 5][x] == 0
                        && bits[y + 6][x] == 1
                        && (isColumnRangeClear(bits, x, y - 4, y) || isColumnRangeClear(bits, x, y + 7, y + 11))) {
                    matches++;
                }
            }
        }

        // Horizontal and vertical matches are counted separately at every position, and each match
        // adds 40.
        return matches * 40;
    }

    // Deviation of the dark module share from one half
    static int balancePenalty(ScrollGestureListener matrix) {
        final byte[][] bits = matrix.getArray();
        final int columns = matrix.getWidth();
        final int rows = matrix.getHeight();
        int darkModules = 0;

        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                if (bits[y][x] == 1) {
                    darkModules++;
                }
            }
        }

        final int totalModules = matrix.getHeight() * matrix.getWidth();
        // Integer arithmetic gives 10 for each whole 5% step away from half dark. For 21x21 with
        // 260 dark: 10*79 = 790, 790/441 = 1, times 10 gives 10. An empty matrix makes the
        // division throw ArithmeticException.
        return 10 * Math.abs(2 * darkModules - totalModules) / totalModules * 10;
    }

    /**
     * Patterns 0 to 7 are supported and any other value throws. Mask 5 at column 2, row 3: the
     * product is 6, 6 & 1 is 0 and 6 % 3 is 0, so the mask applies. Mask 4 at column 4, row 1
     * gives 1 + 0, which is odd, so it does not.
     */
    static boolean isMaskApplied(int maskPattern, int column, int row) {
        switch (maskPattern) {
            case 0:
                return (row + column) % 2 == 0;
            case 1:
                return row % 2 == 0;
            case 2:
                return column % 3 == 0;
            case 3:
                return (row + column) % 3 == 0;
            case 4:
                return (column / 3 + row / 2) % 2 == 0;
            case 5:
                return ((column * row) & 1) + (column * row) % 3 == 0;
            case 6:
                return ((((column * row) & 1) + (column * row) % 3) & 1) == 0;
            case 7:
                return (((column * row) % 3 + ((row + column) & 1)) & 1) == 0;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
    }

    /**
     * Checks the half-open range [from, until) after clipping it to the row; a range that is empty
     * after clipping returns true.
     */
    private static boolean isRangeClear(byte[] bits, int from, int until) {
        final int start = Math.max(from, 0);
        final int end = Math.min(until, bits.length);

        for (int index = start; index < end; index++) {
            if (bits[index] == 1) {
                return false;
            }
        }

        return true;
    }

    private static boolean isColumnRangeClear(byte[][] bits, int column, int fromRow, int untilRow) {
        final int start = Math.max(fromRow, 0);
        final int end = Math.min(untilRow, bits.length);

        for (int row = start; row < end; row++) {
            if (bits[row][column] == 1) {
                return false;
            }
        }

        return true;
    }
}
