package streaming

/** A loaded stream handed to the library screen (RalraRenNavigator.onStreamLoaded); it carries nothing the code reads. */
class StreamData
