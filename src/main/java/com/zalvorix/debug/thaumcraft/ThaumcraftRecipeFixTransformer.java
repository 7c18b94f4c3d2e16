/*
 * A launch-time bytecode patch for Thaumcraft's ThaumcraftCraftingManager.generateTags. Only that
 * class is parsed into an ASM tree, edited in place and written back. At the second setItemDamage
 * call, the stack in local slot 2 is copied into slot 0 and the call is made to act on that copy.
 * The load two instructions before generateTagsFromRecipes is then pointed at slot 0, and the load
 * before registerObjectTag at slot 2.
 */
package com.zalvorix.debug.thaumcraft;

import java.util.Iterator;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class ThaumcraftRecipeFixTransformer implements IClassTransformer, Opcodes
{

    private static final String CRAFTING_MANAGER_CLASS_NAME = "thaumcraft.common.lib.crafting.ThaumcraftCraftingManager";
    private static final String GENERATE_TAGS_METHOD = "generateTags";
    /**
     * This descriptor picks the overload taking ItemStack and ArrayList and returning AspectList,
     * so other generateTags overloads are skipped.
     */
    private static final String GENERATE_TAGS_METHOD_DESC = "(Lnet/minecraft/item/ItemStack;Ljava/util/ArrayList;)Lthaumcraft/api/aspects/AspectList;";

    /**
     * Each pairs a readable method name with its func_ name. The patch uses equals to match call
     * sites and getName for the inserted copy call.
     */
    private static final ObfSafeName SET_ITEM_DAMAGE = new ObfSafeName("setItemDamage", "func_77964_b");
    private static final ObfSafeName COPY = new ObfSafeName("copy", "func_77946_l");

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass)
    {
        if (transformedName.equals(CRAFTING_MANAGER_CLASS_NAME))
        {
            System.out.println("Transforming Class [" + transformedName + "], Method [" + GENERATE_TAGS_METHOD + "]");
            final ClassNode classNode = new ClassNode();
            final ClassReader classReader = new ClassReader(basicClass);

            classReader.accept(classNode, 0);

            final Iterator<MethodNode> methods = classNode.methods.iterator();

            while (methods.hasNext())
            {
                final MethodNode method = methods.next();

                if (method.name.equals(GENERATE_TAGS_METHOD) &&
                        method.desc.contentEquals(GENERATE_TAGS_METHOD_DESC))
                {
                    // Counts the setItemDamage calls seen so far; only the second one is patched.
                    int setItemDamageInvocations = 0;
                    for (int i = 0; i < method.instructions.size(); ++i)
                    {
                        final AbstractInsnNode next = method.instructions.get(i);
                        // This is null for non-method instructions. It is only read once the
                        // opcode is INVOKEVIRTUAL or INVOKESTATIC, which only method instructions
                        // carry, so it is never null there.
                        final String mthName = next instanceof MethodInsnNode ? ((MethodInsnNode) next).name : null;
                        if (next.getOpcode() == INVOKEVIRTUAL && SET_ITEM_DAMAGE.equals(mthName))
                        {
                            ++setItemDamageInvocations;
                            // find second invocation and apply the fix
                            if (setItemDamageInvocations == 2)
                            {
                                System.out.println("Fixing thaumcraft recipe scanning (1/3)");
                                // store a copy of the stack in [2] into [0]
                                final InsnList insns = new InsnList();
                                insns.add(new VarInsnNode(ALOAD, 2)); // push current(!) seed
                                insns.add(new MethodInsnNode(INVOKEVIRTUAL,
                                        "net/minecraft/item/ItemStack",
                                        COPY.getName(), // that copy()
                                        "()Lnet/minecraft/item/ItemStack;",
                                        false));
                                insns.add(new VarInsnNode(ASTORE, 0)); // [0] = new seed
                                // insert the copy before the load two instructions ahead of setItemDamage
                                final VarInsnNode inj = (VarInsnNode) next.getPrevious().getPrevious();
                                // The cast assumes the damage value is pushed by a single
                                // instruction, so two back is the receiver's load. Inserting three
                                // instructions moves this call to index i + 3, so the loop visits
                                // inj and this call again. The counter then reads 3, so the patch
                                // is not repeated.
                                method.instructions.insertBefore(inj, insns);
                                // Example: ALOAD x, damage, setItemDamage becomes ALOAD 2, copy,
                                // ASTORE 0, ALOAD 0, damage, setItemDamage. The damage is set on
                                // the copy, and the stack in slot 2 keeps its own damage.
                                inj.var = 0; // make that load point to the copy
                            }
                        }
                        else if (next.getOpcode() == INVOKESTATIC && mthName.equals("generateTagsFromRecipes"))
                        {
                            System.out.println("Fixing thaumcraft recipe scanning (2/3)");
                            // generateTagsFromRecipes(ItemStack recStack, ItemStack recOutputStack, int recAmount)
                            final VarInsnNode inj = (VarInsnNode) next.getPrevious().getPrevious();
                            // The load two instructions back now reads slot 0, which holds the
                            // copy stored at the second setItemDamage call.
                            inj.var = 0;  // change seed to [0]
                        }
                        else if (next.getOpcode() == INVOKESTATIC && mthName.equals("registerObjectTag"))
                        {
                            System.out.println("Fixing thaumcraft recipe scanning (3/3)");
                            final VarInsnNode inj = (VarInsnNode) next.getPrevious().getPrevious();
                            inj.var = 2;   // use the current seed in [2]
                            // registerObjectTag is the last call patched, so the scan stops here.
                            break;
                        }
                    }
                    break;
                }
            }

            // The inserted instructions change stack use and frames, so both are recomputed. This
            // also runs when no method matched, so the class is always rewritten.
            final ClassWriter classWriter = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);

            classNode.accept(classWriter);

            System.out.println("Transforming " + transformedName + " Finished.");
            return classWriter.toByteArray();
        }
        // Every other class passes through as the same byte array.
        return basicClass;
    }
}
