package com.dorvolia.cosmetology.model.databaseModel;

/**
 * Reads only the version of the DataBase asset, to tell whether the cached copy is stale.
 */
public class DataBaseVersion {

    private int versionNumber;

    public int getVersionNumber() {
        return versionNumber;
    }
}
