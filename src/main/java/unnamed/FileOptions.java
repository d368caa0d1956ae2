/*
 * Holds the settings for a file picker, shared through one static INSTANCE: two extension lists, a
 * set of FileEntry document types, selection limits, sort order, layout and visibility flags.
 * Filters are added by kind, 1 for allowedExtensions and 2 for extensionsFilter, and maxCount caps
 * the combined size of both lists, with -1 meaning no cap. resetFilters clears both lists and the
 * file types and lifts the cap, while clearFilters empties only the two lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class FileOptions {
    public ArrayList<String> allowedExtensions = new ArrayList<>();
    public boolean allowCreateDir = true;
    public ArrayList<String> extensionsFilter = new ArrayList<>();
    public boolean forceCancel;
    public int layoutMode = ThemeResources.LAYOUT_DEFAULT;
    public boolean saveMode;
    public boolean showHidden = true;
    public boolean showSystem = true;
    public SortOrder sortOrder = SortOrder.UNSPECIFIED;
    /**
     * Public and mutable; getInstance returns this same object, so changes made through it are
     * seen by every caller.
     */
    public static FileOptions INSTANCE = new FileOptions();
    public String initialDirectory = null;
    public int maxCount = -1;
    public int fileType = FileTypeConstants.ANY;
    public SelectionType selectionType = SelectionType.none;
    public String title = null;
    public boolean unlimited = false;
    public boolean multiSelectable = true;
    /**
     * LinkedHashSet keeps insertion order, which getFileTypes preserves in its copy.
     */
    public LinkedHashSet<FileEntry> fileTypes = new LinkedHashSet<>();

    public static FileOptions getInstance() {
        return INSTANCE;
    }

    public boolean isForceCancel() {
        return this.forceCancel;
    }

    public void addFilter(String str, int i) {
        // A null string, or any add once the cap is reached, is ignored silently.
        if (str != null && canAddMore()) {
            // A duplicate kind-1 string falls into the else branch, which adds only for kind 2.
            // For example, a second addFilter("pdf", 1) finds "pdf" present, reaches the else with
            // i != 2 and returns.
            if (!this.allowedExtensions.contains(str) && i == 1) {
                this.allowedExtensions.add(str);
            } else {
                if (this.extensionsFilter.contains(str) || i != 2) {
                    return;
                }
                this.extensionsFilter.add(str);
            }
        }
    }

    public void addAllFilters(ArrayList<String> arrayList, int i) {
        // Each add rechecks the cap. With maxCount 2, empty lists and ["a","b","c"] of kind 1,
        // only a and b are kept.
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            addFilter(arrayList.get(i2), i);
        }
    }

    /**
     * Appends without clearing first; resetFilters is what empties fileTypes.
     */
    public void initFileTypes() {
        this.fileTypes.add(new FileEntry("PDF", new String[]{"pdf"}, FileTypeConstants.PDF));
        this.fileTypes.add(new FileEntry("DOC", new String[]{"doc", "docx", "dot", "dotx"}, FileTypeConstants.DOC));
        this.fileTypes.add(new FileEntry("PPT", new String[]{"ppt", "pptx"}, FileTypeConstants.PPT));
        this.fileTypes.add(new FileEntry("XLS", new String[]{"xls", "xlsx"}, FileTypeConstants.XLS));
        this.fileTypes.add(new FileEntry("TXT", new String[]{"txt"}, FileTypeConstants.TXT));
    }

    public void clearFilters() {
        this.extensionsFilter.clear();
        this.allowedExtensions.clear();
    }

    public void removeAllFilters(ArrayList<String> arrayList) {
        // Affects only allowedExtensions; extensionsFilter is left as is.
        this.allowedExtensions.removeAll(arrayList);
    }

    public int getFileType() {
        return this.fileType;
    }

    public int countFilters() {
        return this.allowedExtensions.size() + this.extensionsFilter.size();
    }

    public ArrayList<FileEntry> getFileTypes() {
        // Returns a copy, so edits to the result leave fileTypes unchanged, unlike the two
        // extension getters, which return the live lists.
        return new ArrayList<>(this.fileTypes);
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public SortOrder getSortOrder() {
        return this.sortOrder;
    }

    public String getTitle() {
        return this.title;
    }

    public ArrayList<String> getExtensionsFilter() {
        return this.extensionsFilter;
    }

    public ArrayList<String> getAllowedExtensions() {
        return this.allowedExtensions;
    }

    public SelectionType getSelectionType() {
        return this.selectionType;
    }

    public int getLayoutMode() {
        return this.layoutMode;
    }

    public String getInitialDirectory() {
        return this.initialDirectory;
    }

    public boolean isSingleUnlimited() {
        // True only when there is no cap and the unlimited flag is also set.
        return this.maxCount == -1 && this.unlimited;
    }

    public boolean isShowHidden() {
        return this.showHidden;
    }

    public boolean isMultiSelectable() {
        return this.multiSelectable;
    }

    public boolean isShowSystem() {
        return this.showSystem;
    }

    public boolean isSaveMode() {
        return this.saveMode;
    }

    public void removeFilter(String str, int i) {
        if (i == 1 && this.allowedExtensions.contains(str)) {
            this.allowedExtensions.remove(str);
        } else if (i == 2) {
            // Kind 2 skips the contains check; removing an absent string has no effect.
            this.extensionsFilter.remove(str);
        }
    }

    public void resetFilters() {
        this.extensionsFilter.clear();
        this.allowedExtensions.clear();
        this.fileTypes.clear();
        this.maxCount = -1;
    }

    // True when there is no limit (-1) or fewer filters than the limit.
    public boolean canAddMore() {
        return this.maxCount == -1 || countFilters() < this.maxCount;
    }

    public boolean isAllowCreateDir() {
        return this.allowCreateDir;
    }
}
