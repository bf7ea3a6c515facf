/*
 * Deletes a file tree by walking it bottom-up, so children are visited before the directories that
 * hold them.
 */
package app.fileutil2;

import java.io.File;

import collections.TreeIterator;

public class FileUtils extends FileOperations {
    public static final boolean deleteRecursively(File f) {
        FileTraversal traversal = new FileTraversal(f, TraversalOrder.BOTTOM_UP);
        TreeIterator iterator = traversal.new WalkIterator();
        boolean success = true;
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            // A file that is already gone counts as deleted. A failed delete does not stop the
            // walk, so the remaining files are still tried and only the result turns false.
            success = (file.delete() || !file.exists()) && success;
        }
        return success;
    }
}
