/*
 * Base for tree nodes, each exposing its child nodes as a list.
 */
package unnamed

/**
 * 基类：树节点
 */
abstract class TreeNode {
    abstract val children: List<TreeNode>
}
