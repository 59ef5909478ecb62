// Stand-in for Minecraft's BlockSource.
package net.minecraft.core;

import net.minecraft.server.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public interface BlockSource extends Position {
	BlockPos m_7961_();
	BlockState m_6414_();
	<T extends BlockEntity> T m_8118_();
	ServerLevel m_7727_();
}
