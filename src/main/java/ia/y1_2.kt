package ia

/** Unidentified obfuscated type: only the three flags PathUtils reads. */
interface y1_2 { fun a(): Boolean; fun V(): Boolean; fun T(): Boolean }
