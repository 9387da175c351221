package ir.soldetia.soldetiaBT.presenter

object FileFactory {
    /**
     * The file's text from the app's own storage, else from the assets, or null when neither has
     * it. With keepCopy, a text taken from the assets is also written to the app's storage.
     */
    fun getAsString(storage: InternalWritableStorage, assets: AssetReader, path: String, keepCopy: Boolean): String? {
        storage.read(path)?.let { return it }
        val text = assets.read(path) ?: return null
        if (keepCopy) {
            storage.write(path, text)
        }
        return text
    }
}
