package unnamed

/** Something that owns a [TreeNode]. */
internal interface TreeNodeOwner {
    val children: TreeNode
}
