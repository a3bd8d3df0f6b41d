/*
 * Passes the very same map object on, not a copy, so the called procedure reads exactly what the
 * caller supplied. Sort id 56 orders it just before DropShurikenProcedure.
 */
package net.veldetor.procedures;

import java.util.Map;

import net.veldetor.DerecsVeldeTorModElements;

/**
 * Run by the super shovel after it breaks a block; hands its dependencies on to SuperPickNorthProcedure, which checks
 * them.
 */
@DerecsVeldeTorModElements.ModElement.Tag
public class SuperShovelMainProcedure extends DerecsVeldeTorModElements.ModElement {
    public SuperShovelMainProcedure(DerecsVeldeTorModElements instance) {
        super(instance, 56);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        SuperPickNorthProcedure.executeProcedure(dependencies);
    }
}
