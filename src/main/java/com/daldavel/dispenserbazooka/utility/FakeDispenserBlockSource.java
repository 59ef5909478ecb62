/*
 * Presents a BlockSource built from a ServerLevel, an exact Vec3 position and a Direction instead
 * of from a block placed in the world. The coordinate getters forward to the Vec3, the block
 * position and state are rebuilt from it and the direction on every call, and the block entity is
 * a fresh DispenserBlockEntity that is never added to the level.
 */
package com.daldavel.dispenserbazooka.utility;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class FakeDispenserBlockSource implements BlockSource {
    private final ServerLevel level;
    private final Vec3 pos;
    private final Direction direction;

    public FakeDispenserBlockSource(ServerLevel level, Vec3 pos, Direction direction) {
        this.level = level;
        this.pos = pos;
        this.direction = direction;
    }

    @Override
    public double m_7096_() {
        return this.pos.m_7096_();
    }

    @Override
    public double m_7098_() {
        return this.pos.m_7098_();
    }

    @Override
    public double m_7094_() {
        return this.pos.m_7094_();
    }

    @NotNull
    @Override
    public BlockPos m_7961_() {
        // The unrounded doubles go to BlockPos.m_274561_, so this position is derived again from
        // the Vec3 on every call.
        return BlockPos.m_274561_(this.pos.m_7096_(), this.pos.m_7098_(), this.pos.m_7094_());
    }

    @NotNull
    @Override
    public BlockState m_6414_() {
        return Blocks.f_50061_.m_152465_(Blocks.f_50061_.m_49966_()
                .m_61124_(DispenserBlock.f_52659_, direction));
    }

    @NotNull
    @Override
    public <T extends BlockEntity> T m_8118_() {
        // The unchecked cast means a caller expecting another BlockEntity subtype gets a
        // ClassCastException where the result is used, and each call builds a separate entity.
        return (T) new DispenserBlockEntity(this.m_7961_(), this.m_6414_());
    }

    @NotNull
    @Override
    public ServerLevel m_7727_() {
        return level;
    }
}
