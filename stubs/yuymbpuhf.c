/* Stand-in for the protected native library that qcw loads: it holds nothing. */
