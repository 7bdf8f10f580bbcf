// Stand-in for the agent's file restore options bean.
package com.ca.arcflash.webservice.data.restore;

public class FileSystemOption {
    private boolean createBaseFolder;
    private boolean overwriteExistingFiles;

    public boolean isCreateBaseFolder() {
        return createBaseFolder;
    }

    public void setCreateBaseFolder(boolean createBaseFolder) {
        this.createBaseFolder = createBaseFolder;
    }

    public boolean isOverwriteExistingFiles() {
        return overwriteExistingFiles;
    }

    public void setOverwriteExistingFiles(boolean overwriteExistingFiles) {
        this.overwriteExistingFiles = overwriteExistingFiles;
    }
}
