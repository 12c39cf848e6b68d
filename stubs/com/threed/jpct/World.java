package com.threed.jpct;

/**
 * Stand-in for the jPCT 3D engine's scene world; the engine is not part of this project.
 */
public class World {
}
