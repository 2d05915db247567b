/* Plain stand-in for the AndEngine 2D engine (no renderer): the vertex buffer manager; nothing is drawn, so it holds nothing. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
