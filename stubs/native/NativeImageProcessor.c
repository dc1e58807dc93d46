/* Stand-in for the photo-filter library's native part (libNativeImageProcessor.so), which is not
 * served. The editor only loads it; nothing calls into it, so the library is empty. */
