package app.util

/**
 * A 360° video projection mesh read by [AppUtils.parseAnimationChunks] from a "mshp" box: its
 * sub-meshes, each drawn on its own.
 */
class ProjectionMesh(val subMeshes: Array<ProjectionSubMesh?>)

/**
 * One sub-mesh: the texture it samples, the GL draw mode, the x/y/z of each vertex and the u/v
 * of each texture coordinate.
 */
class ProjectionSubMesh(
    val textureId: Int,
    val mode: Int,
    val vertices: FloatArray,
    val textureCoords: FloatArray,
) {
    val vertexCount: Int get() = vertices.size / 3
}
