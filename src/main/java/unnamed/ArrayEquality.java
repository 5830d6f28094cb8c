package unnamed;

/**
 * Placeholder declaration is not part of this set; this file intentionally left minimal.
 */
